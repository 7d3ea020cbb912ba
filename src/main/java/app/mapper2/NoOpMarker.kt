/*
 * Declares no members of its own, relying only on what Marker provides.
 */
package app.mapper2

import app.mapper.Marker

class NoOpMarker : Marker
