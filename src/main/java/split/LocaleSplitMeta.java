package split;

import java.util.Locale;
import java.util.Map;

/**
 * A language split: locale is the one its config part names (config.de, config.pt_BR,
 * config.b+sr+Latn).
 */
public class LocaleSplitMeta extends ConfigSplitMeta {
    public final Locale locale;

    public LocaleSplitMeta(Map<String, String> manifest) {
        super(manifest);
        Locale parsed = localeOf(manifest.get("split"));
        this.locale = parsed == null ? Locale.ROOT : parsed;
    }

    public final Locale getLocale() {
        return locale;
    }

    /**
     * The locale a split name's config part spells ("de", "pt_BR", "pt-rBR", "b+sr+Latn"), or null
     * when it spells none. Whether the device knows the locale is for the caller to check.
     */
    public static Locale localeOf(String splitName) {
        String part = apk.ParsedMeta.configPart(splitName);
        if (part == null || part.isEmpty()) {
            return null;
        }
        if (part.startsWith("b+")) {
            Locale tagged = Locale.forLanguageTag(part.substring(2).replace('+', '-'));
            return tagged.getLanguage().isEmpty() ? null : tagged;
        }
        String[] pieces = part.split("[_-]");
        String language = pieces[0];
        if (language.length() < 2 || language.length() > 3 || !language.chars().allMatch(Character::isLetter)) {
            return null;
        }
        if (pieces.length == 1) {
            return new Locale(language);
        }
        String country = pieces[1].startsWith("r") && pieces[1].length() == 3 ? pieces[1].substring(1) : pieces[1];
        return new Locale(language, country);
    }
}
