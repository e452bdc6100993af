/*
 * Holds the single nullable integer Gson reads from the JSON key /live; equality, hashing and
 * toString depend only on that value, and null hashes to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import i.d.b.h_2;

public final class StatusModel
{
	@SerializedName("/live")
	public final Integer live = null;

	@Override
	public boolean equals(final Object other)
	{
		return this == other || other instanceof StatusModel && h_2.a(live, ((StatusModel) other).live);
	}

	@Override
	public int hashCode()
	{
		final Integer integer = live;
		return (integer == null ? 0 : integer.hashCode());
	}

	@Override
	public String toString()
	{
		return "StatusModel(live=" + live + ")";
	}
}
