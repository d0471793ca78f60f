package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The criteria language of the replacement server: terms "path op literal" or "path in (a , b)"
 * joined by AND, then an optional "ORDER BY [t.]path asc|desc". A dotted path walks the record's
 * JSON; a list on the way matches when any element does. Numbers compare as numbers, also
 * against text fields.
 */
final class Criteria {

    private static final Pattern ORDER = Pattern.compile("(?i)\\s*ORDER\\s+BY\\s+([\\w.]+)(?:\\s+(asc|desc))?\\s*$");
    private static final Pattern TERM = Pattern.compile("(?i)^\\s*([\\w.]+)\\s*(?:(in)\\s*\\((.*)\\)|(>=|<=|!=|<>|=|>|<)\\s*(.*?))\\s*$");

    private final List<String[]> terms = new ArrayList<>();
    private String orderPath;
    private boolean desc;

    Criteria(String text) {
        String s = text == null ? "" : text.trim();
        Matcher m = ORDER.matcher(s);
        if (m.find()) {
            orderPath = m.group(1).startsWith("t.") ? m.group(1).substring(2) : m.group(1);
            desc = "desc".equalsIgnoreCase(m.group(2));
            s = s.substring(0, m.start());
        }
        for (String part : s.split("(?i)\\s+and\\s+")) {
            Matcher t = TERM.matcher(part);
            if (t.matches()) {
                terms.add(t.group(2) != null ? new String[]{t.group(1), "in", t.group(3)}
                        : new String[]{t.group(1), t.group(4), t.group(5)});
            }
        }
    }

    /** The literal of the first term on this path, or null. */
    String value(String path) {
        for (String[] t : terms) {
            if (t[0].equalsIgnoreCase(path)) {
                return unquote(t[2]);
            }
        }
        return null;
    }

    boolean matches(JsonElement record) {
        for (String[] t : terms) {
            List<JsonElement> found = new ArrayList<>();
            collect(record, t[0].split("\\."), 0, found);
            boolean ok = false;
            for (JsonElement v : found) {
                ok |= test(v, t[1], t[2]);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Filters, sorts and pages; range 0 or null means all. */
    List<JsonObject> apply(List<JsonObject> records, Integer start, Integer range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (matches(r)) {
                out.add(r);
            }
        }
        if (orderPath != null) {
            out.sort((a, b) -> {
                int c = compare(first(a, orderPath), first(b, orderPath));
                return desc ? -c : c;
            });
        }
        int from = Math.min(start == null ? 0 : start, out.size());
        int to = range == null || range <= 0 ? out.size() : Math.min(out.size(), from + range);
        return new ArrayList<>(out.subList(from, to));
    }

    static JsonElement first(JsonElement record, String path) {
        List<JsonElement> found = new ArrayList<>();
        collect(record, path.split("\\."), 0, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(JsonElement e, String[] path, int i, List<JsonElement> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                collect(x, path, i, out);
            }
        } else if (i == path.length) {
            out.add(e);
        } else if (e.isJsonObject()) {
            collect(e.getAsJsonObject().get(path[i]), path, i + 1, out);
        }
    }

    private static boolean test(JsonElement v, String op, String literal) {
        if (!v.isJsonPrimitive()) {
            return false;
        }
        if (op.equalsIgnoreCase("in")) {
            for (String item : literal.split(",")) {
                if (compare(v, unquote(item)) == 0) {
                    return true;
                }
            }
            return false;
        }
        int c = compare(v, unquote(literal));
        switch (op) {
            case "=": return c == 0;
            case ">": return c > 0;
            case "<": return c < 0;
            case ">=": return c >= 0;
            case "<=": return c <= 0;
            default: return c != 0;
        }
    }

    private static int compare(JsonElement v, String literal) {
        Double a = number(v.getAsString());
        Double b = number(literal);
        if (a != null && b != null) {
            return Double.compare(a, b);
        }
        return v.getAsString().compareToIgnoreCase(literal);
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.isJsonPrimitive() ? compare(a, b.isJsonPrimitive() ? b.getAsString() : "") : 0;
    }

    static Double number(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String unquote(String s) {
        s = s.trim();
        if (s.length() >= 2 && (s.charAt(0) == '\'' || s.charAt(0) == '"') && s.charAt(s.length() - 1) == s.charAt(0)) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }
}
