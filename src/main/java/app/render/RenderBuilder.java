/*
 * Declares a builder contract: bracketing calls, block and indentation control, line breaks, a
 * reset, and setters for value rendering, constructor filtering and name sets.
 */
package app.render;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RenderBuilder {

    void begin();

    void end();

    void startBlock();

    void endBlock();

    void setValueRenderer(ValueRenderer delegate);

    void indent();

    void unindent();

    void newLine();

    void reset();

    void setFilter(ConstructorFilter mode);

    void setExcluded(Set fqNames);

    /**
     * Taking a LinkedHashSet makes the caller's insertion order part of the contract.
     */
    void setOrdered(LinkedHashSet set);

    Set getNames();

    ParenthesesPolicy getMode();
}
