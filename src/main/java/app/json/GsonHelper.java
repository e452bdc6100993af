package app.json;

import d.g.c.C;
import d.g.c.b.B;
import d.g.c.d.b_2;
import d.g.c.d.c_2;
import d.g.c.d.e_2;
import d.g.c.p_2;
import d.g.c.v;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

public final class GsonHelper
{
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static final <T> T fromJson(final String json, final Class<T> classOfT)
	{
		final p_2 gson = new p_2();
		Object result = null;
		if (json != null)
		{
			final StringReader stringReader = new StringReader(json);
			final b_2 reader = new b_2(stringReader);
			reader.c = gson.k;
			final boolean oldLenient = reader.c;
			boolean isEmpty = true;
			reader.c = true;
			try
			{
				// If this first read hits end of input, isEmpty stays true and the EOFException is
				// swallowed, giving null.
				reader.A();
				isEmpty = false;
				result = gson.a(new d.g.c.c.a_2(classOfT)).a(reader);
			}
			catch (final EOFException e)
			{
				// an empty document yields null
				if (!isEmpty)
				{
					throw new C(e);
				}
			}
			catch (final IllegalStateException e)
			{
				throw new C(e);
			}
			catch (final IOException e)
			{
				throw new C(e);
			}
			catch (final AssertionError e)
			{
				throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
			}
			finally
			{
				// The old setting is restored whether parsing succeeded or threw.
				reader.c = oldLenient;
			}
			// Trailing content after a parsed value is rejected. The check is skipped when the
			// result is null.
			if (result != null)
			{
				try
				{
					if (reader.A() != c_2.END_DOCUMENT)
					{
						throw new v("JSON document was not fully consumed.");
					}
				}
				catch (final e_2 e)
				{
					throw new C(e);
				}
				catch (final IOException e)
				{
					throw new v(e);
				}
			}
		}
		final Map primitiveToWrapper = B.a;
		if (classOfT == null)
		{
			throw new NullPointerException();
		}
		final Class<T> wrapper = (Class<T>) primitiveToWrapper.get(classOfT);
		// If the table maps classOfT to another class, the cast uses that class.
		return (wrapper == null ? classOfT : wrapper).cast(result);
	}
}
