package gson.converter;

import d.g.c.H;
import d.g.c.d.d_2;
import d.g.c.p_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import k.C;
import k.J;
import k.L;

import l.g_2;
import l.j_2;

import o.e_2;

public final class GsonRequestBodyConverter<T> implements e_2<T, L> {
  public static final C MEDIA_TYPE =
          C.a("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final p_2 gson;
  public final H<T> adapter;

  public GsonRequestBodyConverter(p_2 gson, H<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public L a(T value) throws IOException {
    final g_2 buffer = new g_2();
    // Encodes in UTF-8 so the bytes match the charset declared in MEDIA_TYPE.
    Writer writer = new OutputStreamWriter(new l.e_2(buffer), UTF_8);
    d_2 jsonWriter = gson.a(writer);
    adapter.a(jsonWriter, value);
    // Must stay before the buffer is read: OutputStreamWriter holds encoded bytes, and anything
    // not flushed would be missing from the body.
    jsonWriter.close();
    return new J(MEDIA_TYPE, new j_2(buffer.n()));
  }
}
