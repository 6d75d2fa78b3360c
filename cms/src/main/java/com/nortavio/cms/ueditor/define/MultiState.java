/*
 * Adds a list of nested results to the JSON; each added state is turned into its map when added,
 * so infos put on it afterwards are not included.
 */
package com.nortavio.cms.ueditor.define;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A result holding a list of results.
 */
public class MultiState extends BaseState {

	private final List<Map<String, Object>> list = new ArrayList<>();

	public MultiState(boolean state) {
		super(state);
	}

	public void addState(State state) {
		// Only BaseState results can be added; any other State fails the cast.
		list.add(((BaseState) state).toMap());
	}

	@Override
	protected Map<String, Object> toMap() {
		Map<String, Object> map = super.toMap();
		map.put("list", list);
		return map;
	}
}
