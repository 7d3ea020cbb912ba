/*
 * Declares an abstract, deprecated class with no members at all.
 */
package app.legacy;

@Deprecated public abstract class LegacyBase {}
