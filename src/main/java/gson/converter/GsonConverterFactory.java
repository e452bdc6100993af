package gson.converter;

import d.g.c.H;
import d.g.c.c.a_2;
import d.g.c.p_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.L;
import k.O;

import o.e_2;
import o.w;

/** A {@linkplain e_2.Factory converter factory} which uses Gson for JSON. */
public final class GsonConverterFactory extends e_2.Factory {

  public final p_2 gson;

  public GsonConverterFactory(p_2 gson) {
    this.gson = gson;
  }

  /**
   * Builds a reader for the requested type; the annotations and the retrofit argument are never
   * consulted.
   */
  @Override public e_2<O, ?> a(Type type,
      Annotation[] annotations, w retrofit) {
    H<?> adapter = gson.a(new a_2(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  /**
   * Request-side counterpart for the same type, whatever annotations the parameter or method
   * carries.
   */
  @Override
  public e_2<?, L> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, w retrofit) {
    H<?> adapter = gson.a(new a_2(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
