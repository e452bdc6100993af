/*
 * Parses a JSON string into an instance of a given class using a new Gson for each call. The
 * reader is lenient only for the parse and is then restored. Null or blank input yields null,
 * content left after the value raises an exception, and a primitive class is boxed so the final
 * cast succeeds.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

public final class GsonHelper
{
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static final <T> T fromJson(final String json, final Class<T> classOfT)
	{
		final Gson gson = new Gson();
		Object result = null;
		if (json != null)
		{
			final StringReader stringReader = new StringReader(json);
			final JsonReader reader = gson.newJsonReader(stringReader);
			final boolean oldLenient = reader.isLenient();
			// Stays true only if peek reaches end of input first, as with whitespace-only text; an
			// EOFException after that point means a truncated value and becomes a syntax error.
			boolean isEmpty = true;
			reader.setLenient(true);
			try
			{
				reader.peek();
				isEmpty = false;
				result = gson.getAdapter(TypeToken.get(classOfT)).read(reader);
			}
			catch (final EOFException e)
			{
				// an empty document yields null
				if (!isEmpty)
				{
					throw new JsonSyntaxException(e);
				}
			}
			catch (final IllegalStateException e)
			{
				throw new JsonSyntaxException(e);
			}
			catch (final IOException e)
			{
				throw new JsonSyntaxException(e);
			}
			catch (final AssertionError e)
			{
				throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
			}
			finally
			{
				reader.setLenient(oldLenient);
			}
			// The trailing check runs with the restored strictness, so input such as "1 2" read as
			// Integer fails on the second token.
			if (result != null)
			{
				try
				{
					if (reader.peek() != JsonToken.END_DOCUMENT)
					{
						throw new JsonIOException("JSON document was not fully consumed.");
					}
				}
				catch (final MalformedJsonException e)
				{
					throw new JsonSyntaxException(e);
				}
				catch (final IOException e)
				{
					throw new JsonIOException(e);
				}
			}
		}
		if (classOfT == null)
		{
			throw new NullPointerException();
		}
		// int.class becomes Integer.class here, because Class.cast on a primitive class rejects
		// every non-null boxed result.
		final Class<T> wrapper = Primitives.wrap(classOfT);
		return (wrapper == null ? classOfT : wrapper).cast(result);
	}
}
