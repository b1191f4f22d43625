// Stand-in for the xplatform platform: loads one operator and hands it the frames read from standard input.
package xplatform.platform.common.app.operator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import xplatform.platform.common.data.DataContainer;
import xplatform.platform.common.data.primitive.DoubleArray;

//runs the operator named by the first argument; each line of input is a frame "DEVICE_ID value value ..."
public class Host {

	public static void main(String[] args) throws Exception {
		AbstractOperator operator = (AbstractOperator) Class.forName(args[0])
				.getConstructor(String.class, String.class).newInstance(args[0], "operator");
		operator.init();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null) {
			String[] fields = line.trim().split("\\s+");
			ArrayList<DataContainer> recievedData = new ArrayList<DataContainer>();
			if (operator.getDependedDeviceID().contains(fields[0])) {
				DoubleArray frame = new DoubleArray(fields[0]);
				for (int i = 1; i < fields.length; i++) {
					frame.getListOfData().add(Double.parseDouble(fields[i]));
				}
				recievedData.add(frame);
			}
			DataContainer returnedData = operator.operate(recievedData);
			System.out.println(returnedData == null ? null : returnedData.getListOfData());
		}
	}
}
