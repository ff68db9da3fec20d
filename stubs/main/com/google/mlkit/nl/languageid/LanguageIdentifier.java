// Stands in for ML Kit's LanguageIdentifier (see LanguageIdentification).
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

public interface LanguageIdentifier {
    Task<String> identifyLanguage(String text);
}
