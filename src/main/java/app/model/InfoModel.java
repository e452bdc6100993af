/*
 * Plain holder for the radio spec JSON: Gson fills the public string fields by their serialized
 * keys, and equality, hashing and toString cover all eight fields, any of which may be null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import i.d.b.h_2;

public final class InfoModel
{
	/**
	 * The key must match the served JSON exactly; it is spelled stadiumNane, unlike the field, and
	 * toString reuses that spelling as its label.
	 */
	@SerializedName("stadiumNane")
	public String stadiumName = null;
	@SerializedName("statusTitle")
	public String statusTitle = null;
	@SerializedName("awayTeamName")
	public String awayTeamName = null;
	@SerializedName("shortDesc")
	public String shortDesc = null;
	@SerializedName("homeTeamName")
	public String homeTeamName = null;
	@SerializedName("title")
	public String title = null;
	@SerializedName("reporterName")
	public String reporterName = null;
	@SerializedName("gamePlayTime")
	public String gamePlayTime = null;

	@Override
	public boolean equals(final Object other)
	{
		// Field pairs are compared through h_2.a in declaration order, and the && chain stops at
		// the first pair that fails.
		return this == other || other instanceof InfoModel && h_2.a((Object) stadiumName, (Object) ((InfoModel) other).stadiumName) && h_2.a((Object) statusTitle, (Object) ((InfoModel) other).statusTitle) && h_2.a((Object) awayTeamName, (Object) ((InfoModel) other).awayTeamName) && h_2.a((Object) shortDesc, (Object) ((InfoModel) other).shortDesc) && h_2.a((Object) homeTeamName, (Object) ((InfoModel) other).homeTeamName) && h_2.a((Object) title, (Object) ((InfoModel) other).title) && h_2.a((Object) reporterName, (Object) ((InfoModel) other).reporterName) && h_2.a((Object) gamePlayTime, (Object) ((InfoModel) other).gamePlayTime);
	}

	@Override
	public int hashCode()
	{
		// Equals the usual base-31 polynomial over the fields in declaration order, with
		// gamePlayTime as the last, unmultiplied term and null counting as 0; if only gamePlayTime
		// is set the hash is just its hashCode, and with all fields null it is 0.
		return ((gamePlayTime == null ? 0 : gamePlayTime.hashCode()) + ((((((((stadiumName == null ? 0 : stadiumName.hashCode()) * 31 + (statusTitle == null ? 0 : statusTitle.hashCode())) * 31 + (awayTeamName == null ? 0 : awayTeamName.hashCode())) * 31 + (shortDesc == null ? 0 : shortDesc.hashCode())) * 31 + (homeTeamName == null ? 0 : homeTeamName.hashCode())) * 31 + (title == null ? 0 : title.hashCode())) * 31 + (reporterName == null ? 0 : reporterName.hashCode())) * 31)) * 1;
	}

	@Override
	public String toString()
	{
		return "InfoModel(stadiumNane=" + stadiumName + ", statusTitle=" + statusTitle + ", awayTeamName=" + awayTeamName + ", shortDesc=" + shortDesc + ", homeTeamName=" + homeTeamName + ", title=" + title + ", reporterName=" + reporterName + ", gamePlayTime=" + gamePlayTime + ")";
	}
}
