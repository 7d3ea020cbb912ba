package app.features

/**
 * The feature flags singleton that CoreServiceFactory kind 0 creates for the menu settings key;
 * nothing reads a member of it yet.
 */
class FeatureFlags
