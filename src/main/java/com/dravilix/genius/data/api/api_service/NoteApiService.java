/*
 * Retrofit suspend endpoints for a user's notes: a list read by userId query, and create, update
 * and delete through POSTed bodies. Create and update return the stored NoteDto, while delete
 * returns only a CompletableResponse.
 */
package com.dravilix.genius.data.api.api_service;

import com.dravilix.genius.data.model.response.CompletableResponse;
import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import note.NoteDto;

import app.data.request.CreateNoteRequestBody;
import app.data.request.DeleteNoteRequestBody;
import app.data.request.UpdateNoteRequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NoteApiService {
    @POST("notes/AddNote")
    Object createNote(@Body CreateNoteRequestBody createNoteRequestBody, Continuation<? super Response<NoteDto>> continuation);

    @POST("notes/DeleteNote")
    Object deleteNote(@Body DeleteNoteRequestBody deleteNoteRequestBody, Continuation<? super CompletableResponse> continuation);

    /**
     * Retrofit leaves out a null query value, so a null userId sends GetUserNotes with no userId
     * at all.
     */
    @GET("notes/GetUserNotes")
    Object getNotes(@Query("userId") String userId, Continuation<? super Response<List<NoteDto>>> continuation);

    @POST("notes/UpdateNote")
    Object updateNote(@Body UpdateNoteRequestBody updateNoteRequestBody, Continuation<? super Response<NoteDto>> continuation);
}
