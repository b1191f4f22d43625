/*
 * Subscribes to one publishing device and, for each batch of received readings, prints the values
 * plus a distance computed from the final value; it never returns output data.
 */
package dapp.driving;

import java.util.ArrayList;

import xplatform.platform.common.app.operator.AbstractOperator;
import xplatform.platform.common.data.DataContainer;

public class Driving extends AbstractOperator {

	public Driving(String id, String type) {
		super(id, type);
		
		// The subscription list is built and handed to the superclass once, at construction.
		super.setSubscribeFrom(getPublishingDevice());

	}
	
	private ArrayList<String> getPublishingDevice() {
		
		ArrayList<String> publishingDevice = new ArrayList<String>();
		
		publishingDevice.add("046d:082d");
		
		return publishingDevice;
	}

	@Override
	protected DataContainer operate(ArrayList<DataContainer> recievedData) {

		if (!recievedData.isEmpty()) {
			String message = "[Recieved Data, ";
			double y = 0 ;
			for (int i = 0; i < recievedData.size(); i++) {

				ArrayList<Double> values = recievedData.get(i).getListOfData();
				// One empty reading list ends the whole batch with nothing printed, even if
				// earlier containers were already appended.
				if (values.isEmpty()) {
					return null;
				}

				for (int k = 0; k < values.size() - 1; k++) {
					message += values.get(k) + ",";
				}

				// Only the last value of the last container feeds the distance, because each
				// container overwrites y.
				y = values.get(values.size() - 1);

				message += y;

			}
			message += "]";
			// Skips only the exact two-zero message; longer messages containing zeros are still
			// printed.
			if(!message.equals("[Recieved Data, 0.0,0.0]")) {
				message += ", Distance , ";
				// For example, y = 400 gives 80 × 0.144737 + 0.407895 ≈ 11.987, and y = 480 gives
				// 0.407895.
				double distance = (480 - y) * 0.144737 + 0.407895;
				message += distance;
				System.out.println(message);
			}

		}
		return null;
	}

	@Override
	protected void init() {
		// nothing to do in initiation state.
	}

}
