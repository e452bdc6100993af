/*
 * Supplies Retrofit with Gson-backed converters. For each body type it asks the shared Gson for a
 * TypeAdapter and wraps it in a response converter (JSON to object) or a request converter (object
 * to JSON). Both share one Gson, so its settings apply both ways.
 */
package gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain e_2.Factory converter factory} which uses Gson for JSON. */
public final class GsonConverterFactory extends Converter.Factory {

  public final Gson gson;

  public static GsonConverterFactory create(Gson gson) {
    return new GsonConverterFactory(gson);
  }

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // The adapter is looked up from the type alone, and annotations and retrofit are ignored. A
    // converter is always returned, so this factory accepts any body type.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
