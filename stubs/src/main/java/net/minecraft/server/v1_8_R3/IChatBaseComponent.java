// Stand-in for the Minecraft 1.8.8 server. A chat text, parsed from chat JSON with gson.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	/** The text without its formatting. */
	String getText();

	class ChatSerializer {

		/** Broken JSON throws com.google.gson.JsonParseException. */
		public static IChatBaseComponent a(String json) {
			String text = text(JsonParser.parseString(json));
			return () -> text;
		}

		/** A string, an array of parts, or an object with "text" and its "extra" parts. */
		private static String text(JsonElement element) {
			if (element.isJsonNull())
				return "";
			if (element.isJsonPrimitive())
				return element.getAsString();
			StringBuilder text = new StringBuilder();
			if (element.isJsonArray()) {
				for (JsonElement part : element.getAsJsonArray())
					text.append(text(part));
				return text.toString();
			}
			JsonObject object = element.getAsJsonObject();
			if (object.has("text"))
				text.append(text(object.get("text")));
			if (object.has("extra"))
				text.append(text(object.get("extra")));
			return text.toString();
		}
	}
}
