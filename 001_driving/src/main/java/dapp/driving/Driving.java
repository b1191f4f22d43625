/*
 * Feeds received data containers through WheelSpeed.calculateWheelSpeed and returns the left and
 * right speeds as a DoubleArray tagged with this operator's ID, or null when there is no data or
 * too few values; before that it logs the values with a distance estimate.
 */
package dapp.driving;

import java.util.ArrayList;

import xplatform.platform.common.app.operator.AbstractOperator;
import xplatform.platform.common.data.DataContainer;
import xplatform.platform.common.data.primitive.DoubleArray;

//is the operator to calculate wheel speed required to follow the road

public class Driving extends AbstractOperator {

	public Driving(String id, String type) {
		super(id, type);
	}

	@Override
	protected void init() {
	}

	@Override
	protected ArrayList<String> getDependedDeviceID() {
		ArrayList<String> publishingDevice = new ArrayList<String>();
		publishingDevice.add("046d:082d");
		return publishingDevice;
	}

	@Override
	protected DataContainer operate(ArrayList<DataContainer> recievedData) {
		if (!recievedData.isEmpty()) {
			this.print(recievedData);
			double[] wheelSpeedArray = WheelSpeed.calculateWheelSpeed(recievedData);
			// WheelSpeed returns null when the first container holds fewer than two values.
			if (wheelSpeedArray == null) {
				return null;
			} else {
				return this.getReturnedData(wheelSpeedArray);
			}
		} else {
			return null;
		}
	}

	private DoubleArray getReturnedData(double[] wheelSpeedArray) {
		DoubleArray returnedData = new DoubleArray(super.ID);
		ArrayList<Double> wheelSpeed = new ArrayList<Double>();
		// Keeps left before right in the returned list.
		wheelSpeed.add(wheelSpeedArray[WheelSpeed.LEFT]);
		wheelSpeed.add(wheelSpeedArray[WheelSpeed.RIGHT]);
		returnedData.setListOfData(wheelSpeed);
		return returnedData;
	}

	private void print(ArrayList<DataContainer> recievedData) {
		String message = "[Recieved Data, ";
		double y = 0;
		for (int i = 0; i < recievedData.size(); i++) {
			ArrayList<Double> values = recievedData.get(i).getListOfData();
			// An empty value list ends printing early, so nothing is logged.
			if (values.isEmpty()) {
				return;
			}
			for (int k = 0; k < values.size() - 1; k++) {
				message += values.get(k) + ",";
			}
			y = values.get(values.size() - 1);
			message += y;
		}
		message += ("]");
		// Skips logging when the only values are exactly 0.0 and 0.0.
		if (!message.equals("[Recieved Data, 0.0,0.0]")) {
			message += ", Distance , ";
			// Same formula as WheelSpeed.getDistance, applied to the last value of the last
			// container; y = 480 gives 0.407895.
			double distance = (480 - y) * 0.144737 + 0.407895;
			message += distance;
			System.out.println(message);
		}
	}
}
