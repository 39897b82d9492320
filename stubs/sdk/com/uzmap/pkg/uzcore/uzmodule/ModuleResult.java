// Stand-in for the APICloud engine (com.uzmap): what a synchronous module method returns to JS;
// toString gives it as JS sees it, the JSON text or "true"/"false".
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class ModuleResult {
    private final Object value;

    public ModuleResult(JSONObject value) {
        this.value = value;
    }

    public ModuleResult(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
