/*
 * Shares a game result by capturing a layout as a bitmap, saving it as a PNG and sending it with a
 * text message through the system share chooser. sharemessage passes the file returned by
 * ScreenshotUtils.store on to shareScreenshot. getImageSizeFromUriInKiloByte stands apart and
 * measures the content behind a URI in kilobytes.
 */
package algo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;

public class Utils {
    public static void sharemessage(Activity activity, RelativeLayout screenshotview, String price, String app_link){
        Bitmap bitmap= ScreenshotUtils.getBitscreenShot(screenshotview);
        SaveInternalSdCard saveInternalSdCard=new SaveInternalSdCard(activity,bitmap);
        saveInternalSdCard.execute();

        // Only a captured bitmap is stored and shared; a null capture ends with a short failure
        // toast.
        if(bitmap!=null)
        {
            final File file= ScreenshotUtils.store(bitmap, "kbcprice.png",ScreenshotUtils.getMainDirectoryName(activity));
            shareScreenshot(activity,file,price,app_link);
        }else{
            Toast.makeText(activity, "share message failed.", Toast.LENGTH_SHORT).show();
        }
    }


    public static void shareScreenshot(Activity activity, File file, String price, String app_link) {
        // The saved screenshot is attached as the stream extra through a file: URI.
        Uri uri = Uri.fromFile(file);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("text/plain");
        String sharemessage="Hey I won Rs "+price+" in kids Kbc.";
        share.putExtra(Intent.EXTRA_TEXT, sharemessage+"\nYou can also win,install free "+app_link);
        activity.startActivity(Intent.createChooser(share, "share_title"));
    }
    public static double getImageSizeFromUriInKiloByte(Context context,Uri uri) {
        double size=0;
        File f=null;
        // Only the content and file schemes are measured; any other scheme, or an exception,
        // leaves size at 0, so 0.0 is returned.
        String scheme=uri.getScheme();
        if("content".equals(scheme)){

            try {
                InputStream fileInputStream=context.getContentResolver().openInputStream(uri);
                if(fileInputStream!=null){
                    // The bytes are counted as read: available() only counts those readable
                    // without blocking, which can be less than the full content length.
                    byte[] buffer=new byte[8192];
                    for(int read;(read=fileInputStream.read(buffer))!=-1;){
                        size+=read;
                    }
                    fileInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if("file".equals(scheme)){
            String filePath=uri.getPath();
            try {
                f=new File(filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(f!=null){
                size = f.length();
            }
        }
        // The division is done in double arithmetic, so 1536 bytes gives 1.5 instead of a
        // truncated 1.
        double kb = size/1024;
        Log.d("size of image befor","abc "+size+"===length in kb"+kb);
        return kb;
    }

}
