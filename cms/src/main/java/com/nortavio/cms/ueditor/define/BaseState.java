/*
 * Collects one upload or capture result and writes it as JSON: the state text first, then the
 * infos in the order they were put. MultiState extends toMap to add a list of nested results.
 */
package com.nortavio.cms.ueditor.define;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One result: "state" is SUCCESS on success, else the text of its AppInfo code; then its infos.
 */
public class BaseState implements State {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final boolean state;

	private final String info;

	/**
	 * Insertion order is kept, so JSON fields appear as put; putting a name twice keeps its first
	 * place with the later value.
	 */
	private final Map<String, Object> infoMap = new LinkedHashMap<>();

	public BaseState(boolean state) {
		// Takes the text of the SUCCESS code.
		this(state, AppInfo.SUCCESS);
	}

	public BaseState(boolean state, int infoCode) {
		this.state = state;
		this.info = AppInfo.getStateInfo(infoCode);
	}

	@Override
	public boolean isSuccess() {
		return state;
	}

	@Override
	public void putInfo(String name, String val) {
		infoMap.put(name, val);
	}

	@Override
	public void putInfo(String name, long val) {
		infoMap.put(name, val);
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("state", info);
		map.putAll(infoMap);
		return map;
	}

	@Override
	public String toJSONString() {
		try {
			return MAPPER.writeValueAsString(toMap());
		} catch (JsonProcessingException e) {
			// Turns the checked Jackson failure into an unchecked one, so callers of toJSONString
			// need no handling.
			throw new IllegalStateException(e);
		}
	}
}
