package app.mapper

/**
 * A mapper kind with no members of its own (NoOpMarker).
 */
interface Marker
