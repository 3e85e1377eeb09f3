/*
 * Declares a unit of work with one run method that takes and returns nothing.
 */
package io.github.mirerix.commander;

public interface Task {
    void run();
}
