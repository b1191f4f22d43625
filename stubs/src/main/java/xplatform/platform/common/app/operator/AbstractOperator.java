// Stand-in for the xplatform platform: the base of every operator.
package xplatform.platform.common.app.operator;

import java.util.ArrayList;

import xplatform.platform.common.data.DataContainer;

//is an operator that the platform subscribes to devices and hands their data
public abstract class AbstractOperator {

	protected final String ID;
	private ArrayList<String> subscribeFrom = new ArrayList<String>();

	//the stand-in keeps no type of operator
	public AbstractOperator(String id, String type) {
		this.ID = id;
	}

	protected abstract void init();

	protected abstract DataContainer operate(ArrayList<DataContainer> recievedData);

	protected void setSubscribeFrom(ArrayList<String> subscribeFrom) {
		this.subscribeFrom = subscribeFrom;
	}

	//ids of the devices whose data the operator is handed
	protected ArrayList<String> getDependedDeviceID() {
		return subscribeFrom;
	}
}
