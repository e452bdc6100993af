/*
 * Retrofit GET whose address is supplied on each call, parsed into StatusModel.
 */
package app.api;

import app.model.StatusModel;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusApi
{
	@GET
	Call<StatusModel> getStatus(@Url String url);
}
