package com.zenrerio.adverts.api.retrofit.intercepters;

import android.os.SystemClock;

import com.facebook.network.connectionclass.ConnectionClassManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Measures the connection while API responses download: once a body has been read to its end,
 * its size and the time since the request went out are handed to ConnectionClassManager, whose
 * bandwidth quality decides, for example, the size of photos taken for upload.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final ConnectionClassManager mConnectionClassManager;

    public ConnectivityInterceptor() {
        this(ConnectionClassManager.getInstance());
    }

    ConnectivityInterceptor(ConnectionClassManager connectionClassManager) {
        mConnectionClassManager = connectionClassManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final long startTime = SystemClock.elapsedRealtime();
        Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        BufferedSource measured = Okio.buffer(new ForwardingSource(body.source()) {
            private long mBytesRead;
            private boolean mReported;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                if (read == -1) {
                    report();
                } else {
                    mBytesRead += read;
                }
                return read;
            }

            private void report() {
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                if (!mReported && mBytesRead > 0 && elapsed > 0) {
                    mReported = true;
                    mConnectionClassManager.addBandwidth(mBytesRead, elapsed);
                }
            }
        });
        ResponseBody measuredBody = ResponseBody.create(body.contentType(), body.contentLength(), measured);
        return response.newBuilder().body(measuredBody).build();
    }
}
