/*
 * Rebuilds DynamicLinkData from a Parcel written in the SafeParcelable layout. createFromParcel
 * reads the object header to learn where the object ends, then reads tagged fields up to that
 * position and passes them to the DynamicLinkData constructor. newArray supplies typed arrays to
 * the Parcelable machinery.
 */
package app.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public final class DynamicLinkDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, and fields are read only up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int intValue = 0;
        long longValue = 0;
        String otherText = null;
        Bundle bundle = null;
        Uri uri = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, which hold the field id;
            // ids 1 to 6 map to the six constructor arguments.
            switch ((char) header) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    otherText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                // Unknown ids are skipped by their encoded size, so extra fields don't stop
                // parsing; absent fields keep their null or 0 defaults.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DynamicLinkData(text, otherText, intValue, longValue, bundle, uri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DynamicLinkData[size];
    }
}
