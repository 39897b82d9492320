/*
 * String helpers: one starts a StringBuilder with given text, the other appends a key and logs the
 * result as an error.
 */
package app.strings;

public class ErrorCodeBuilder {
    public static StringBuilder createBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static void logWithPrefix(StringBuilder builder, String key, String source) {
        // append changes the caller's builder, so reusing it carries the key along.
        app.helper.ErrorReporter.logError(source, builder.append(key).toString());
    }
}
