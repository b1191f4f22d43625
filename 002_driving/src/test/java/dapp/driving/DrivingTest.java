/*
 * Checks that the Driving operator returns null for every frame while printing to standard output,
 * which the test captures by swapping System.out for a buffer. Only the frame (320, 240) is
 * expected to print a line with its values and a distance; the (0, 0) frame and the empty frame
 * print nothing.
 */
package dapp.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

import xplatform.platform.common.data.DataContainer;
import xplatform.platform.common.data.primitive.DoubleArray;

//tests the operator that logs each frame of the camera
public class DrivingTest {

	private static ArrayList<DataContainer> frame(double... values) {
		DoubleArray frame = new DoubleArray("046d:082d");
		for (double value : values) {
			frame.getListOfData().add(value);
		}
		ArrayList<DataContainer> recievedData = new ArrayList<DataContainer>();
		recievedData.add(frame);
		return recievedData;
	}

	@Test
	public void logsFrameWithDistance() {
		Driving driving = new Driving("driving", "operator");
		PrintStream standardOutput = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true));
		try {
			assertNull(driving.operate(frame(320, 240)));
			assertNull(driving.operate(frame(0, 0)));
			assertNull(driving.operate(frame()));
		} finally {
			// Restoring in finally keeps later output going to the real console even if an
			// assertion fails.
			System.setOut(standardOutput);
		}
		assertEquals("[Recieved Data, 320.0,240.0], Distance , 35.144775" + System.lineSeparator(), output.toString());
	}
}
