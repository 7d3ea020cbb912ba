package app.results.source

import error.mapping.ErrorMapper

/**
 * Gives the results screen the mapper that turns a failed sports load into its error page.
 */
class ResultsSource(val resources: ErrorMapper)
