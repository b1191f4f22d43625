package dapp.driving;

import java.util.ArrayList;

import xplatform.platform.common.data.DataContainer;

//is to calculated wheel speed required to follow the road

public class WheelSpeed {
	
	static final int LEFT = 0;			//id of left wheel
	static final int RIGHT = 1;			//id of right wheel
	private static final int X = 0;				//column of x-coordinate of the point to follow
	private static final int Y = 1;				//column of y-coordinate of the point to follow
	
	public static double[] calculateWheelSpeed(ArrayList<DataContainer> recievedData) {
		// Only the first container's first two values (x, y) are used. Any further containers or
		// values are ignored.
		if (recievedData.size() < 1 || recievedData.get(0).getListOfData().size() < 2) {
			return null;
		}
		//parsing
		double[] coordinate = getCoordinate(recievedData);
		//calculation
		return getWheelSpeed(coordinate);
	}
	
	//parsing/structuring camera's recieved data
	private static double[] getCoordinate(ArrayList<DataContainer> recievedData) {
		double[] coordinate = new double[2];
		// The casts assume the list elements are Double.
		coordinate[X] = (Double) recievedData.get(0).getListOfData().get(X);
		coordinate[Y] = (Double) recievedData.get(0).getListOfData().get(Y);
		return coordinate;
	}
	
	//calculate wheel speed required to follow the road
	private static double[] getWheelSpeed(double[] coordinate) {
		return getVelocity(getDistance(coordinate[Y]), getSteeringDegree(coordinate[X]));
	}
	
	//convert a distance and an angle into applicable velocities
	private static double[] getVelocity(double distance, double steeringDegree) {
		double[] wheelSpeed = new double[2];
		double velocity = distance + 10.23;
		
		wheelSpeed[LEFT] = velocity;
		wheelSpeed[RIGHT] = velocity;
		
		// Only one wheel is slowed: a negative degree lowers the left wheel, a positive one the
		// right. The other wheel keeps the base velocity.
		if (steeringDegree < 0) {
			wheelSpeed[LEFT] += steeringDegree * 10;
		} else if (steeringDegree > 0) {
			wheelSpeed[RIGHT] -= steeringDegree*10;
		}
		
		// Large steering is clamped to zero, so a wheel never turns backward.
		if (wheelSpeed[LEFT] < 0) {
			wheelSpeed[LEFT] = 0;
		}
		
		if (wheelSpeed[RIGHT] < 0) {
			wheelSpeed[RIGHT] = 0;
		}
		
		return wheelSpeed;
	}
	
	//convert vertical location of the road into distance of the road
	private static double getDistance(double y) {
		// y=480 gives 0.407895 and y=0 gives about 69.88. Values of y above 480 give a negative
		// distance.
		return (480 - y) * 0.144737 + 0.407895;
	}
	
	//convert horizontal location of the road into a steering degree
	private static double getSteeringDegree(double x) {
		// Equals x - 320. For example, x=330 gives 10, which cuts the right wheel by 100.
		return -(320 - x);
				
	}

}
