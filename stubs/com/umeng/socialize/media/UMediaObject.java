/* Stand-in for Umeng's share SDK (not served by any registry): a shared media object. */
package com.umeng.socialize.media;

public interface UMediaObject {
}
