/*
 * Retrofit GET of radiospec.json, relative to the base URL, parsed into InfoModel.
 */
package app.api;

import app.model.InfoModel;
import retrofit2.Call;
import retrofit2.http.GET;

public interface RadioSpecApi
{
	@GET("radiospec.json")
	Call<InfoModel> getRadioSpec();
}
