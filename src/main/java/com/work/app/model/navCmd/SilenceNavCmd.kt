/*
 * A marker interface with no members, implemented by ShareGlobalLogNavCmd and
 * ShareTechInfoDeepLinkNavCmd.
 */
package com.work.app.model.navCmd

interface SilenceNavCmd
