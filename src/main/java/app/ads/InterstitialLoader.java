/*
 * Abstract AdLoadCallback with no members of its own; InterstitialLoadCallback kinds 0 and 1 cast
 * their loader to this type.
 */
package app.ads;

import loading.AdLoadCallback;

public abstract class InterstitialLoader extends AdLoadCallback {

}
