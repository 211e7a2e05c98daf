// Stand-in for Kuaishou's ad SDK: only its presence is checked.
package com.kwad.sdk;

public class KsAdSDK {
}
