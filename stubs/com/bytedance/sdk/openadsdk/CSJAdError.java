// Stand-in for the ad SDK's error (com.bytedance.sdk.openadsdk), which is not served: the
// stand-in never fails, so the type only appears in the listeners' signatures.
package com.bytedance.sdk.openadsdk;

/**
 * Has no members, unlike the SDK's error, which carries a code and message.
 */
public class CSJAdError {
}
