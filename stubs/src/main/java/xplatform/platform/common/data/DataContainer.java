// Stand-in for the xplatform platform: the data that a device or an operator publishes.
package xplatform.platform.common.data;

import java.util.ArrayList;

//holds the values published under the id of a device or an operator
public abstract class DataContainer<T> {

	private final String id;
	private ArrayList<T> listOfData = new ArrayList<T>();

	public DataContainer(String id) {
		this.id = id;
	}

	public ArrayList<T> getListOfData() {
		return listOfData;
	}

	public void setListOfData(ArrayList<T> listOfData) {
		this.listOfData = listOfData;
	}
}
