/*
 * Tests of GsonHelper.fromJson: an empty string gives null, and JSON that a plain Gson writes from
 * an InfoModel reads back as an equal model.
 */
package app.json;

import static org.junit.Assert.*;

import app.model.InfoModel;
import com.google.gson.Gson;
import org.junit.Test;

public class GsonHelperTest {
    @Test
    public void emptyJsonGivesNull() {
        assertNull(GsonHelper.fromJson("", InfoModel.class));
    }

    @Test
    public void cachedJsonRoundTrips() {
        InfoModel info = new InfoModel();
        info.stadiumName = "City Stadium";
        info.title = "Matchday";
        String cached = new Gson().toJson(info);
        // Plain Gson writes the stadium name under the key stadiumNane, and fromJson has to read
        // it back from that key.
        assertTrue(cached.contains("\"stadiumNane\""));
        assertEquals(info, GsonHelper.fromJson(cached, InfoModel.class));
    }
}
