/*
 * A Scope that carries a context chain and a name, both fixed at construction.
 */
package scopes;

import contexts.ContextChain;

import coroutines.Scope;

public final class ScopeHandle implements Scope {
    public final ContextChain context;
    public final String name;

    public ScopeHandle(ContextChain context, String name) {
        this.context = context;
        this.name = name;
    }
}
