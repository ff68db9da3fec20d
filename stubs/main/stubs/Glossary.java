// The word-by-word translator behind the translate stand-ins (ML Kit's Translator and the translate API
// server in stubs/host): reads stubs/glossary.tsv from the class path (stubs/data).
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Glossary {
    private static final Pattern WORD = Pattern.compile("\\p{L}+(?:'\\p{L}+)?");
    private static List<String> languages;
    /** For each language, its words mapped to their row. */
    private static Map<String, Map<String, String[]>> index;

    private Glossary() {
    }

    /**
     * Translates each word of text found in the source language's column into the target language's
     * word of the same row, keeping its capitals; other words and the characters between stay as they
     * are. An unknown source (such as "auto") takes the language that knows the most words of text.
     */
    public static String translate(String source, String target, String text) {
        load();
        Map<String, String[]> words = index.get(source);
        if (words == null) {
            words = index.get(guess(text));
        }
        int column = languages.indexOf(target);
        Matcher matcher = WORD.matcher(text);
        StringBuilder out = new StringBuilder();
        int end = 0;
        while (matcher.find()) {
            out.append(text, end, matcher.start());
            String word = matcher.group();
            String[] row = words.get(word.toLowerCase(Locale.ROOT));
            out.append(row == null || column < 0 || column >= row.length ? word : withCase(row[column], word));
            end = matcher.end();
        }
        return out.append(text.substring(end)).toString();
    }

    private static String guess(String text) {
        String best = languages.get(0);
        int bestCount = 0;
        for (String language : languages) {
            int count = 0;
            Matcher matcher = WORD.matcher(text);
            while (matcher.find()) {
                if (index.get(language).containsKey(matcher.group().toLowerCase(Locale.ROOT))) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = language;
                bestCount = count;
            }
        }
        return best;
    }

    private static String withCase(String translated, String original) {
        if (original.length() > 1 && original.equals(original.toUpperCase(Locale.ROOT))) {
            return translated.toUpperCase(Locale.ROOT);
        }
        if (Character.isUpperCase(original.charAt(0))) {
            return translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
        }
        return translated;
    }

    private static synchronized void load() {
        if (index != null) {
            return;
        }
        List<String[]> read = new ArrayList<>();
        try (InputStream stream = Glossary.class.getResourceAsStream("/stubs/glossary.tsv")) {
            if (stream == null) {
                throw new IllegalStateException("stubs/glossary.tsv is not on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    read.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        languages = List.of(read.get(0));
        List<String[]> rows = read.subList(1, read.size());
        Map<String, Map<String, String[]>> built = new HashMap<>();
        for (int i = 0; i < languages.size(); i++) {
            Map<String, String[]> words = new HashMap<>();
            for (String[] row : rows) {
                words.putIfAbsent(row[i], row);
            }
            built.put(languages.get(i), words);
        }
        index = built;
    }
}
