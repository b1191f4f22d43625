// Stand-in for the xplatform platform: a list of double values.
package xplatform.platform.common.data.primitive;

import xplatform.platform.common.data.DataContainer;

//is a data container of double values
public class DoubleArray extends DataContainer<Double> {

	public DoubleArray(String id) {
		super(id);
	}
}
