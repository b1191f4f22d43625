/*
 * Feeds the Driving operator one-frame inputs and checks the wheel speeds it returns, read at the
 * WheelSpeed.LEFT and WheelSpeed.RIGHT indexes, to within 1e-6.
 */
package dapp.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import xplatform.platform.common.data.DataContainer;
import xplatform.platform.common.data.primitive.DoubleArray;

//tests the operator that returns the wheel speeds to follow the road
public class DrivingTest {

	private final Driving driving = new Driving("driving", "operator");

	//hands the operator one frame of the camera
	private DataContainer operate(double... values) {
		// The frame's id must be one the operator lists in getDependedDeviceID, as
		// followsRoadAhead checks.
		DoubleArray frame = new DoubleArray("046d:082d");
		for (double value : values) {
			frame.getListOfData().add(value);
		}
		ArrayList<DataContainer> recievedData = new ArrayList<DataContainer>();
		recievedData.add(frame);
		return driving.operate(recievedData);
	}

	private static void assertWheelSpeed(double left, double right, DataContainer returnedData) {
		assertEquals(left, (Double) returnedData.getListOfData().get(WheelSpeed.LEFT), 1e-6);
		assertEquals(right, (Double) returnedData.getListOfData().get(WheelSpeed.RIGHT), 1e-6);
	}

	@Test
	public void followsRoadAhead() {
		assertTrue(driving.getDependedDeviceID().contains("046d:082d"));
		assertWheelSpeed(45.374775, 45.374775, operate(320, 240));
	}

	@Test
	public void slowsWheelOnRoadSide() {
		// A point off the centre (320, 240) stops one wheel: (300, 400) leaves only the right
		// wheel turning, and (400, 100) only the left.
		assertWheelSpeed(0.0, 22.216855, operate(300, 400));
		assertWheelSpeed(65.637955, 0.0, operate(400, 100));
	}

	@Test
	public void returnsNullWithoutWholeFrame() {
		// Null is expected for no containers, a frame with one value, and an empty frame.
		assertNull(driving.operate(new ArrayList<DataContainer>()));
		assertNull(operate(320));
		assertNull(operate());
	}
}
