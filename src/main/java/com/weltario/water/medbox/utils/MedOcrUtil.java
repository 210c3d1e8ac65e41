/*
 * Turns OCR text from a medicine package into a draft with name, brand, spec and usage fields.
 * guessCapacity pulls the first number followed by a known unit, with a "*N" count as fallback.
 * parseDraft splits the text into trimmed non-empty lines and fills each field from the first line
 * carrying its label, cutting the label off with stripPrefix. It then falls back to the first
 * plausible short line for the name and an 80-character slice of the raw text for usage.
 */
package com.weltario.water.medbox.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MedOcrUtil {
    private MedOcrUtil() {}

    /**
     * An amount of 0 with an empty unit means nothing was found.
     */
    public static class CapacityGuess {
        public double amount;
        public String unit;
        public CapacityGuess(double amount, String unit) {
            this.amount = amount;
            this.unit = unit;
        }
    }

    public static CapacityGuess guessCapacity(String text) {
        if (text == null || text.isEmpty()) {
            return new CapacityGuess(0, "");
        }
        // Only the first match counts, e.g. "每盒24片" gives 24.0 and "片", and "10 毫升" gives 10.0
        // with the unit normalised to "ml"; matching ignores case, so "ML" matches but is kept as
        // written.
        Pattern p = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(片|粒|袋|ml|毫升|瓶|支|盒)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        if (m.find()) {
            String unit = m.group(2);
            if ("毫升".equals(unit)) {
                unit = "ml";
            }
            return new CapacityGuess(Double.parseDouble(m.group(1)), unit);
        }
        // Fallback for packs written like "0.25g*24", where "g" is not a listed unit: the count
        // after the asterisk becomes 24.0 "片".
        p = Pattern.compile("\\*(\\d+)");
        m = p.matcher(text);
        if (m.find()) {
            return new CapacityGuess(Double.parseDouble(m.group(1)), "片");
        }
        return new CapacityGuess(0, "");
    }

    public static MedOcrDraft parseDraft(String rawText, String imageUri) {
        MedOcrDraft draft = new MedOcrDraft();
        draft.imageUri = imageUri == null ? "" : imageUri;
        if (rawText == null) {
            rawText = "";
        }
        draft.rawText = rawText;
        // Turning "\r" into "\n" makes "\r\n" two line breaks; the empty line between them is
        // dropped below.
        String[] lines = rawText.replace("\r", "\n").split("\n");
        List<String> meaningful = new ArrayList<>();
        for (String line : lines) {
            line = line.trim();
            if (!line.isEmpty()) {
                meaningful.add(line);
            }
        }

        for (String line : meaningful) {
            // Each field is filled once, from the first line that has its label, and one line can
            // fill several fields.
            if (draft.name.isEmpty() && containsAny(line, "通用名称", "品名", "药品名称")) {
                // "药品名称" is tried before "品名" because it contains it; stripping "品名" first would
                // leave "称" at the front.
                draft.name = stripPrefix(line, "通用名称", "药品名称", "品名");
            }
            if (draft.spec.isEmpty() && line.contains("规格")) {
                draft.spec = stripPrefix(line, "规格");
            }
            if (draft.brand.isEmpty() && containsAny(line, "生产企业", "上市许可持有人", "厂家")) {
                draft.brand = stripPrefix(line, "生产企业", "上市许可持有人", "厂家");
            }
            if (draft.usageNote.isEmpty() && (line.contains("用法用量") || line.startsWith("用法"))) {
                draft.usageNote = stripPrefix(line, "用法用量", "用法");
            }
            // Spec falls back to a capacity guess only while no labelled spec was found; the
            // double is concatenated, so 24 pieces read "24.0片".
            if (draft.spec.isEmpty()) {
                CapacityGuess g = guessCapacity(line);
                if (g.amount > 0) {
                    draft.spec = g.amount + g.unit;
                }
            }
        }

        if (draft.name.isEmpty()) {
            for (String line : meaningful) {
                // The first line of 2 to 30 characters without any of the excluded words becomes
                // the name.
                if (line.length() >= 2 && line.length() <= 30
                        && !containsAny(line, "批准", "说明书", "注意", "http")) {
                    draft.name = line;
                    break;
                }
            }
        }

        if (draft.usageNote.isEmpty()) {
            // Searches the raw text, not the lines, so the slice can span line breaks; it takes at
            // most 80 characters from "用法", fewer near the end.
            int idx = draft.rawText.indexOf("用法");
            if (idx >= 0) {
                int end = Math.min(draft.rawText.length(), idx + 80);
                draft.usageNote = draft.rawText.substring(idx, end).trim();
            }
        }
        return draft;
    }

    private static boolean containsAny(String text, String... keys) {
        for (String k : keys) {
            if (text.contains(k)) {
                return true;
            }
        }
        return false;
    }

    private static String stripPrefix(String line, String... prefixes) {
        String s = line;
        for (String p : prefixes) {
            // The greedy ".*" makes the cut fall after the last occurrence of the label plus any
            // following ASCII or full-width colons and spaces, e.g. "规格：0.25g" gives "0.25g".
            Pattern pat = Pattern.compile(".*" + Pattern.quote(p) + "[:：\\s]*");
            Matcher m = pat.matcher(s);
            if (m.find()) {
                s = s.substring(m.end()).trim();
                // Only the first label found in the line is stripped; if none occurs, the whole
                // line is returned trimmed.
                break;
            }
        }
        return s.trim();
    }

    /**
     * Fields start as empty strings, so parseDraft tests them with isEmpty and never sees null.
     */
    public static class MedOcrDraft {
        public String name = "";
        public String brand = "";
        public String spec = "";
        public String usageNote = "";
        public String imageUri = "";
        public String rawText = "";
    }
}
