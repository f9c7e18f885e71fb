package coroutines;

import contexts.ContextChain;

import scopes.ScopeHandle;

public final class Scopes {
    // The scope takes its name from the last ScopeName in the context, or null if there is none.
    public static ScopeHandle create(ContextChain context) {
        String name = null;
        // Later matches overwrite earlier ones. Example: [ScopeName("a"), x, ScopeName("b")] gives
        // "b".
        for (Object element : context.elements) {
            if (element instanceof ScopeName) {
                name = ((ScopeName) element).name;
            }
        }
        return new ScopeHandle(context, name);
    }
}
