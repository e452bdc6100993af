package gson.converter;

import d.g.c.H;
import d.g.c.d.b_2;
import d.g.c.d.c_2;
import d.g.c.p_2;
import d.g.c.v;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import k.C;
import k.O;

import o.e_2;

public final class GsonResponseBodyConverter<T> implements e_2<O, T> {
  public final p_2 gson;
  public final H<T> adapter;

  public GsonResponseBodyConverter(p_2 gson, H<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T a(O value) throws IOException {
    p_2 gson = this.gson;
    Reader reader = value.a;
    // A reader already stored on the body is reused; otherwise one is made once and stored for
    // later reads.
    if (reader == null) {
      C contentType = value.k();
      // Uses the Content-Type charset when present, else the fallback constant.
      Charset charset = contentType != null ? contentType.a(k.a.e_2.i) : k.a.e_2.i;
      reader = value.a = new O.BomAwareReader(value.l(), charset);
    }
    b_2 jsonReader = gson.a(reader);
    try {
      T result = adapter.a(jsonReader);
      // Trailing content after the value is rejected rather than ignored.
      if (jsonReader.A() != c_2.END_DOCUMENT) {
        throw new v("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
