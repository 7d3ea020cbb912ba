// A copy of coil's DiskLruCache journal-writer callback (FaultHidingSink's { hasJournalErrors = true })
// that R8 merged into LineLinkFunction as its kind 1. It writes DiskLruCache's private field, so
// it stays out of the build with the other library copies.
package app.deeplink2;

import kotlin.Unit;

import storage.StorageState;

final class JournalErrorsCopy {
  private JournalErrorsCopy() {
  }

  static Object onJournalError(Object target) {
    // An I/O failure is only recorded on the target
    ((StorageState) target).hasIoErrors = true;
    return Unit.INSTANCE;
  }
}
