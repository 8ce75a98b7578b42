/*
 * Holds one AC model entry for the model dialog list: its display name and whether its row radio
 * is shown as selected.
 */
package com.lanlatec.ac.universal_remote_control;

public class AcModel {
	private String name;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}
}
