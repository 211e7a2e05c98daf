// Stand-in for the splash ad service's ad info.
package com.anythink.core.api;

public class ATAdInfo {
}
