package format

/**
 * The common type of the format pieces in this package: each piece (literal, index, wrapped,
 * conditional, ...) implements it, and composite pieces hold others through it.
 */
interface TalleNixParentHost<T>
