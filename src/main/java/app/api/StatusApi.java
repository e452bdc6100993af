package app.api;

import app.model.StatusModel;
import o.b.f_2;
import o.b.x;
import o.b_2;

public interface StatusApi
{
	/**
	 * The caller supplies the full address on each call; the annotation gives none.
	 */
	@f_2
	b_2<StatusModel> getStatus(@x String url);
}
