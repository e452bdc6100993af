package app.api;

import app.model.InfoModel;
import o.b.f_2;
import o.b_2;

/**
 * Takes no arguments; the endpoint is the fixed name in the annotation.
 */
public interface RadioSpecApi
{
	@f_2("radiospec.json")
	b_2<InfoModel> getRadioSpec();
}
