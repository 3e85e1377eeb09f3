/*
 * Defines four status constants: PENDING, SUCCESS, ERROR and SKIPED.
 */
package io.github.mirerix.commander.enums;

public enum ExecutorStatus {
    PENDING, SUCCESS, ERROR, SKIPED
}
