// Stand-in for the Mintegral SDK's preloaded template data, handed to the template preload listener.
package com.mintegral.msdk.videocommon.template;

public class TemplateData {
}
