/*
 * Plain bean for a selectable sound with a key, a title, a play duration and a selected flag;
 * unlike the other records it has no Gson names and is not Serializable.
 */
package com.weltario.water.entity.water;

public class WaterSoundInfo {
	private String soundId;// :  关键字,
	private String title;// :	名称,

	private int duration;// :	播放时长
	private boolean selected = false;
	public WaterSoundInfo(String soundId, String title, int duration,
			boolean selected) {
		this.soundId = soundId;
		this.title = title;
		this.duration = duration;
		this.selected = selected;
	}
	/**
	 * Leaves soundId and title null, duration 0 and selected false until the setters run.
	 */
	public WaterSoundInfo() {
	}
	public int getDuration() {
		return this.duration;
	}
	public String getSoundId() {
		return this.soundId;
	}
	public String getTitle() {
		return this.title;
	}
	public boolean isSelected() {
		return this.selected;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public void setSoundId(String soundId) {
		this.soundId = soundId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
